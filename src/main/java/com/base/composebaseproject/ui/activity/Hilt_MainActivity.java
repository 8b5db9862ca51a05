/*
 * Base activity that wires dependency injection into MainActivity. Its constructors register a
 * ContextAvailableInjector and start with the injected flag cleared. The component manager is
 * created lazily, under a lock, on first access. onCreate sets up the SavedStateHandleHolder and
 * onDestroy clears it. ViewModel creation goes through the Hilt activity factory, which wraps the
 * superclass factory.
 */
package com.base.composebaseproject.ui.activity;

import main.ContextAvailableInjector;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the double-checked locking in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Dedicated lock object used only while the component manager is created.
     */
    private final Object componentManagerLock;
    /**
     * Makes inject run its member injection at most once for each activity instance.
     */
    private boolean injected;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered during construction so the listener is already in place when the activity's
        // context becomes available.
        this._initHiltInternal();
    }

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application holds no component manager, which leaves
        // savedStateHandleHolder null; onDestroy checks for that null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Default creation extras are set only when the holder reports itself invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids taking the lock once the manager exists, and the inner check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to the activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager is first reached once the activity
        // has been created.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }

    /**
     * Casts the component to the injector interface and injects this activity as MainActivity.
     * Later calls do nothing.
     */
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a re-entrant call during injection does not inject a second
            // time.
            this.injected = true;
            ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }

    }
}
