/*
 * Ties the job returned by getJob to childJob. On cancel it calls childJob.onChildDone with that
 * job. handleThrowable passes a throwable to that job's cancelFromChild and returns its answer.
 */
package app.core;

public final class LinkedNodeElement extends CompletionNode implements ChildCancelHandler {

    public final AbstractCoroutineState childJob;

    public LinkedNodeElement(AbstractCoroutineState abstractCoroutineState) {
        this.childJob = abstractCoroutineState;
    }

    @Override
    public final boolean handleThrowable(Throwable th) {
        return getJob().cancelFromChild(th);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.childJob.onChildDone(getJob());
    }
}
