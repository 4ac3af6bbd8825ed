/*
 * Empty type that Hilt_StopAtmCardRequestFragment casts its generated component to.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui;

public interface StopAtmCardComponent {
}
