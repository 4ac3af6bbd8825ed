/*
 * Type that Hilt_CardDetailsFragment casts its component to; it declares no injection methods.
 */
package com.a2a.bsombanking.card.details.ui;

public interface CardDetailsFragmentComponent {
}
