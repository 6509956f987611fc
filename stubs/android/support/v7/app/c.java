// Stand-in for the support library's activity base (AppCompatActivity): a framework Activity whose
// e().a() gives its framework action bar, or null when the theme has none.
package android.support.v7.app;

import android.app.Activity;
import android.app.ActionBar;

public class c extends Activity {

    public Delegate e() {
        return new Delegate();
    }

    public final class Delegate {
        public Bar a() {
            ActionBar bar = getActionBar();
            return bar == null ? null : new Bar(bar);
        }
    }

    public static final class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void a(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void b(boolean homeButtonEnabled) {
            bar.setHomeButtonEnabled(homeButtonEnabled);
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
