package app.settings

/**
 * Holds the styler a list adapter applies to each bound row; a null owner styles nothing.
 */
class SettingsCallback(val owner: Any?)
