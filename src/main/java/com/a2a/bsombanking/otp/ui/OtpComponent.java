package com.a2a.bsombanking.otp.ui;

// Type the generated component is cast to when attaching an OtpFragment
public interface OtpComponent {
}
