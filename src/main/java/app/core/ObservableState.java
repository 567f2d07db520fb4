/*
 * View model whose two visibility fields share one state starting at false, plus a fresh event
 * channel.
 */
package app.core;

public final class ObservableState extends BaseViewModel {
  public final ValueState visible;
  public final ValueState visibleSnapshot;
  public final EventChannel store = new EventChannel();

  public ObservableState() {
    ValueState state = ValueStates.of(Boolean.FALSE);
    visible = state;
    visibleSnapshot = state;
  }
}
