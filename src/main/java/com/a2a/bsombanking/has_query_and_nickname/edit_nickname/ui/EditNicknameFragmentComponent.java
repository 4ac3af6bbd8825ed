/*
 * Empty interface that the fragment base casts its Hilt component to the first time the fragment
 * is attached.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui;

public interface EditNicknameFragmentComponent {
}
