/*
 * Empty marker interface; Hilt_CardsFragment casts its component to it on attach.
 */
package com.a2a.bsombanking.card.home.ui;

public interface CardsFragment_GeneratedInjector {}
