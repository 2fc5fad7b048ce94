/*
 * Wraps a no-argument callback so that invoking it runs the callback once and returns Unit; both
 * classId branches do the same.
 */
package ru.cynetra.soundmeter.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAllDialogAction implements Function0 {
    public final int classId;
    public final Function0 action;

    public DeleteAllDialogAction(Function0 action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
        }
        // Unit is returned whatever the wrapped action returns.
        return Unit.INSTANCE;
    }
}
