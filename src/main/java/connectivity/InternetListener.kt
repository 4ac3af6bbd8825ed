package connectivity

/**
 * A screen that wants to hear about the connection; BaseFragment.setInternetListener takes one.
 */
interface InternetListener
