package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.a_2;
import io.bidmachine.util.ErrorMessage;

import mb.b_2;

/** An ad element's listener of its ad form: the form's events are logged under the element's tag. */
public class j {

    /** An ad element: its log tag (b) and the listener of its expanded form (w). */
    public static final class Element {
        public final String b;
        public ExpandListener w;

        public Element(String tag) {
            this.b = tag;
        }
    }

    /** Told when an expanded form starts loading (a) or fails to (e). */
    public interface ExpandListener {
        void a();

        void e();
    }

    public final Element b;

    public j(Element element) {
        this.b = element;
    }

    /** The form failed to load. */
    public void b(a_2 form, ErrorMessage error) {
        b_2.a(b.b, "AdElement (" + form + ") - onAdFormLoadFailed: " + error, true);
    }

    /** The form opened a page. */
    public void c(a_2 form) {
        b_2.a(b.b, "AdElement (" + form + ") - onAdFormClicked", false);
    }

    /** The form failed to show. */
    public void d(a_2 form, ErrorMessage error) {
        b_2.a(b.b, "AdElement (" + form + ") - onAdFormShowFailed: " + error, true);
    }

    /** The form's creative reported an error. */
    public void e(a_2 form, ErrorMessage error) {
        b_2.a(b.b, "AdElement (" + form + ") - onAdFormError: " + error, true);
    }
}
