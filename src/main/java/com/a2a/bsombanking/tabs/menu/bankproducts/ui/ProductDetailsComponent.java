/*
 * Empty type that the product details Hilt base casts its component to.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.ui;

public interface ProductDetailsComponent {
}
