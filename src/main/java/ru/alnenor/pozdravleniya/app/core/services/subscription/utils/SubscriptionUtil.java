/*
 * Builds the product id list for a billing query from subscription models, and holds app-wide
 * payment and restart event channels. Each channel pairs a PublishSubject with a
 * CompositeDisposable and a single stored Disposable that callers set and read through the
 * accessors, so all code shares the same instances.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.subscription.model.Subscription;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class SubscriptionUtil {

    private final static CompositeDisposable paymentComposite = new CompositeDisposable();
    private final static PublishSubject<Boolean> paymentSubject = PublishSubject.create();
    private final static CompositeDisposable restartComposite = new CompositeDisposable();
    private final static PublishSubject<Boolean> restartSubject = PublishSubject.create();
    /**
     * Stays null until setPaymentDisposable is called; this class never disposes it itself.
     */
    private static Disposable paymentDisposable;
    private static Disposable restartDisposable;

    private SubscriptionUtil() {
        //utility class doesn't need constructor
    }

    /**
     * Returns an empty list for null input. Example: packs m and w that both have parent y give
     * [m, y, w].
     */
    public static List<String> buildSkuList(List<Subscription> subs) {
        List<String> list = new ArrayList<>();
        if (subs != null) {
            for (Subscription sub : subs) {
                // A parent id is added only when its child has a non-empty pack id.
                if (StringUtil.isNotNullOrEmpty(sub.getPackId())) {
                    // Pack ids are added without a duplicate check; only parent ids are checked
                    // with contains.
                    list.add(sub.getPackId());
                    if (sub.getParentPackId() != null && !list.contains(sub.getParentPackId())) {
                        list.add(sub.getParentPackId());
                    }
                }
            }
        }
        return list;
    }


    public static CompositeDisposable getPaymentComposite() {
        return paymentComposite;
    }

    public static Disposable getPaymentDisposable() {
        return paymentDisposable;
    }

    public static PublishSubject<Boolean> getPaymentSubject() {
        return paymentSubject;
    }

    public static CompositeDisposable getRestartComposite() {
        return restartComposite;
    }

    public static Disposable getRestartDisposable() {
        return restartDisposable;
    }

    public static PublishSubject<Boolean> getRestartSubject() {
        return restartSubject;
    }

    public static void setPaymentDisposable(Disposable disposable) {
        paymentDisposable = disposable;
    }

    public static void setRestartDisposable(Disposable restartDisposable) {
        SubscriptionUtil.restartDisposable = restartDisposable;
    }

}
