/*
 * Empty interface; Hilt_ChequeBookRequestFragment casts the component from generatedComponent() to
 * this type on first attach.
 */
package com.a2a.bsombanking.tabs.request.chequebookrequest.ui;

public interface ChequeBookRequestComponent {}
