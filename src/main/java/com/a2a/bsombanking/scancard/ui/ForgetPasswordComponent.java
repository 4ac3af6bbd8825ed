package com.a2a.bsombanking.scancard.ui;

// Type the generated component is cast to when attaching a ForgetPasswordCheckInfoFragment
public interface ForgetPasswordComponent {
}
