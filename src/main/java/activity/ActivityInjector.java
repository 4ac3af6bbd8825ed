/*
 * Its default method is empty, so implementers that don't override it leave the activity
 * unchanged.
 */
package activity;

import com.a2a.bsombanking.activity.MainActivity;

/**
 * Injector of the app's activity: the activity component implements it. MainActivity has no injected members, so
 * injecting it does nothing.
 */
public interface ActivityInjector {
  default void injectMainActivity(MainActivity mainActivity) {}
}
