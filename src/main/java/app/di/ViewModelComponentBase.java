package app.di;

import components.GeneratedComponent;

import lifecycle.ViewModelFactorySupport;

/**
 * Base of the view model component.
 */
public abstract class ViewModelComponentBase
    implements ViewModelFactorySupport.ComponentEntry, GeneratedComponent {}
