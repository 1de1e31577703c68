/*
 * Callback pair taking the created Application and a Module to initialize.
 */
package app.banner;

import android.app.Application;

import app.module.Module;

public interface ModuleCallback {
    void onApplicationCreated(Application application);

    void onInit(Module module);
}
