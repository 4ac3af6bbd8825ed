package app.settings

/** Carries the object that styles list rows (see BindingListAdapter.decorator); a null owner styles nothing. */
class SettingsCallback(val owner: Any?)
