/*
 * Decides whether work specs may run by consulting seven constraint controllers and passing the
 * outcome to a ConstraintsCallback. Controllers report changes back through the ConstraintListener
 * methods, and a spec counts as unconstrained only when no controller constrains it. Every method
 * synchronizes on one lock object, so replacing tracked specs, resetting and handling controller
 * callbacks never interleave.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Logger;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import controllers.BaseFragment;
import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ChecklistItem;
import controllers.FrameItemBinder;
import controllers.LeaveDialogBindingBase;
import controllers.NetworkConnectedController;
import controllers.UrlHelper;
import executor.TaskExecutor;

public class WorkConstraintsTracker implements LeaveDialogBindingBase.ConstraintListener {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintsCallback callback;
    /**
     * Every controller is built over the application context and the same task executor.
     */
    public final LeaveDialogBindingBase<?>[] controllers;

    public final Object lock;

    public WorkConstraintsTracker(@NonNull Context context, @NonNull TaskExecutor taskExecutor, ConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        controllers = new LeaveDialogBindingBase[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new UrlHelper(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new BaseFragment(appContext, taskExecutor),
                new FrameItemBinder(appContext, taskExecutor),
                new ChecklistItem(appContext, taskExecutor)
        };
        lock = new Object();

    }

    @Override
    public void onAllConstraintsMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            // Collect a list of all WorkSpecs for which constraints are met.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();
            // Each reported id is rechecked against all controllers, because one controller
            // reporting its constraint met says nothing about the others.
            for (String id : workSpecIds) {
                if (areConstraintsMet(id)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", id));
                    unconstrainedWorkSpecIds.add(id);
                }
            }
            // The callback is invoked even when no id passed, and then it receives an empty list.
            if (callback != null) {
                callback.onWorkUnconstrained(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(@NonNull List<String> workSpecId) {
        synchronized (lock) {
            if (callback != null) {
                callback.onWorkConstrained(workSpecId);
            }
        }
    }

    public boolean areConstraintsMet(@NonNull String workSpecId) {
        synchronized (lock) {
            // Stops at the first controller that constrains the spec; entering this lock again
            // from onAllConstraintsMet works because Java monitors are reentrant.
            for (LeaveDialogBindingBase<?> controller : controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void replaceAll(@NonNull Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Callbacks are detached before any controller receives the new specs and reattached
            // only after all of them have, so no controller notifies this tracker while others
            // still hold the old set.
            for (LeaveDialogBindingBase<?> controller : controllers) {
                controller.setCallback(null);
            }
            for (LeaveDialogBindingBase<?> controller : controllers) {
                controller.replace(workSpecs);
            }
            for (LeaveDialogBindingBase<?> controller : controllers) {
                controller.setCallback(this);
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            for (LeaveDialogBindingBase<?> controller : controllers) {
                controller.reset();
            }
        }
    }
}
