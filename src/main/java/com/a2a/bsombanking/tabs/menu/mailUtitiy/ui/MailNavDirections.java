/*
 * Empty interface with no methods or constants, so it adds no behavior to any type.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

public interface MailNavDirections {
}
