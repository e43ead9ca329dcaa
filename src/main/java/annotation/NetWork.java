package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an Activity taking one int: after deal.ArtAop.regiestNetworkListenner it is
 * called, on a background thread, each time the network in use changes, with 0 for WiFi (or
 * Ethernet), 1 for a 4G/5G mobile network, 2 for another mobile (or other) network and -1 when
 * there is none.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetWork {
}
