package ru.alnenor.pozdravleniya.app.core.utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Null-safe helpers for lists.
 */
public class ListUtil {

    private static final Random RANDOM = new Random();

    private ListUtil() {
    }

    /**
     * The list itself, or an empty list for null.
     */
    public static <T> List<T> safe(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    /**
     * The first element, or null for a null or empty list.
     */
    public static <T> T getFirst(List<T> list) {
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * The last element, or null for a null or empty list.
     */
    public static <T> T getLast(List<T> list) {
        return list != null && !list.isEmpty() ? list.get(list.size() - 1) : null;
    }

    /**
     * Any element, or null for a null or empty list.
     */
    public static <T> T getRandomElement(List<T> list) {
        return list != null && !list.isEmpty() ? list.get(RANDOM.nextInt(list.size())) : null;
    }
}
