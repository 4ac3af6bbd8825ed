/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

public interface SepNavMarkerP {
}
