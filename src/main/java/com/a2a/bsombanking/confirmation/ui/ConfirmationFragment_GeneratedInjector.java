/*
 * Empty marker interface; Hilt_ConfirmationFragment casts its component to it on attach.
 */
package com.a2a.bsombanking.confirmation.ui;

public interface ConfirmationFragment_GeneratedInjector {}
