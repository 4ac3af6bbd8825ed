/*
 * Empty type that Hilt_StatementRequestFragment casts its generated component to.
 */
package com.a2a.bsombanking.tabs.request.statement.ui;

public interface StatementRequestComponent {
}
