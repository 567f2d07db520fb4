/*
 * Holds up to three untyped arguments and, on run(), casts them to the types that kind expects and
 * performs that action. The typed constructors fix which slot holds which object. The generic
 * four-argument constructor rotates its arguments into the slots. The fields are public and
 * mutable, so every slot must be filled before run() is called.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.caltarex.core.extensions.NavigationBarAppearance;

/** Runs one of several deferred actions on its stored arguments, selected by {@code kind}. */
public final class DeferredTask implements Runnable {
  public final int kind;
  public Object first;
  public Object second;
  public Object third;

  /**
   * Only the kind is set here. first must later hold a Producer, second a Listener and third a
   * Handler, or the casts in run() fail.
   */
  public DeferredTask() {
    kind = Kind.COMMAND;
  }

  public DeferredTask(Window window, NavigationBarAppearance appearance, CheckedChangeListener listener) {
    kind = Kind.NAVIGATION_BAR;
    this.first = window;
    this.second = appearance;
    this.third = listener;
  }

  public DeferredTask(Processor processor, Request request, ResponseConverter converter) {
    kind = Kind.PROCESSOR;
    this.first = processor;
    this.second = request;
    this.third = converter;
  }

  /**
   * The order is rotated: target goes to third, argument to first and extra to second.
   */
  public DeferredTask(Object target, Object argument, Object extra, int kind) {
    this.kind = kind;
    this.third = target;
    this.first = argument;
    this.second = extra;
  }

  @Override
  public void run() {
    switch (kind) {
      case Kind.UI:
        {
          View panel = (View) this.first;
          FrameLayout container = (FrameLayout) this.second;
          ((Sink) third).attach(panel, container);
          break;
        }

      case Kind.UI_LISTENER:
        {
          DeliveryDelegate delegate = (DeliveryDelegate) third;
          Logger logger = delegate.logger;
          logger.debug("DeliveryDelegate#deliverPayloadInternal() - attempting event delivery");
          Payload payload = (Payload) this.first;
          ComponentDelegate preparedMessage = delegate.config.prepare(payload);
          // The delivery result's ordinal picks the branch. Ordinal 0 only logs success, 1 writes
          // the EventFile held in second to the event store, 2 only logs a problem. Any other
          // ordinal does nothing.
          int deliveryStatus = delegate.config.delivery.deliver(payload, preparedMessage).ordinal();
          switch (deliveryStatus) {
            case 1:
              logger.warn("Could not send event(s) to Bugsnag, saving to disk to send later");
              EventFile eventFile = (EventFile) second;
              delegate.eventStore.write(eventFile);
              break;
            case 0:
              logger.info("Sent 1 new event to Bugsnag");
              break;
            case 2:
              logger.warn("Problem sending event to Bugsnag");
              break;
          }
          break;
        }
      case Kind.CALLBACK:
        {
          Message use = (Message) this.first;
          // When use.current is empty the text is neither recorded nor submitted.
          if (!Strings.isEmpty(use.current)) {
            String text = (String) this.second;
            use.lastText = text;
            ((Message) this.third).submit(text);
          }
          break;
        }

      case Kind.COMMAND:
        {
          Object result;
          try {
            result = ((Producer) this.first).call();
          } catch (Exception ignored) {
            result = null;
          }
          // The Dispatch is posted to the Handler rather than run directly, so the listener runs
          // on that handler's thread.
          Dispatch exec = new Dispatch((Listener) this.second, result, 17, false);
          ((Handler) this.third).post(exec);
          break;
        }

      case Kind.PROCESSOR:
        {
          Request request = (Request) this.second;
          ResponseConverter converter = (ResponseConverter) this.third;
          ((Processor) this.first).process(request, converter);
          break;
        }

      // Catches NAVIGATION_BAR and also any kind value not matched above.
      default:
        {
          NavigationBarAppearance delegate = (NavigationBarAppearance) this.second;
          int navigationBarColor = delegate.getNavigationBarColor((CheckedChangeListener) this.third);
          Window window = (Window) this.first;
          window.setNavigationBarColor(navigationBarColor);
          break;
        }
    }
  }

  /** Selects which of the actions in {@link #run()} the task performs. */
  private interface Kind {

    int UI = 0;
    int UI_LISTENER = 1;
    int CALLBACK = 2;
    int COMMAND = 3;
    int PROCESSOR = 4;
    int NAVIGATION_BAR = 5;
  }
}
