/*
 * Marker interface; the Hilt base fragment casts its generated component to this type.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

public interface CertifiedStatementComponent {
}
