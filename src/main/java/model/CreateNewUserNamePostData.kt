package model

/**
 * Body of the change-username request: the new user name and the password that confirms it.
 */
data class CreateNewUserNamePostData(
    val userName: String? = null,
    val stepNumber: Int? = null,
    val password: String? = null
)
