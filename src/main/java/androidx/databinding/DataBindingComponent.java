package androidx.databinding;

/**
 * Written by hand: the data-binding compiler generates this interface per app. This app has no
 * binding adapters, so it holds no getters.
 */
public interface DataBindingComponent {
}
