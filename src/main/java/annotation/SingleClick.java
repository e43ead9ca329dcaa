package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method of an Activity (or one taking the clicked View) as the click
 * handler of the view with the given id; deal.ArtAop.init binds it with a debounce, so taps that
 * follow one another too fast run it once.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Id of the view, looked up with Activity.findViewById. */
    int id();
}
