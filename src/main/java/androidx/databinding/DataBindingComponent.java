package androidx.databinding;

/**
 * Written by hand in the data-binding generator's style: the project declares no instance
 * binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
