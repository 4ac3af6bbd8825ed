/*
 * Empty marker interface; Hilt_ReloadCardFragment casts its component to it on attach.
 */
package com.a2a.bsombanking.card.prepaid;

public interface ReloadCardFragment_GeneratedInjector {}
