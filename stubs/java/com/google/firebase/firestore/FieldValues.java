// Part of the Cloud Firestore stand-in: turns what the app stores into Firestore field values
// (maps, lists, strings, booleans, Long, Double; other objects by their getters), as the real store keeps them.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FieldValues {
    private FieldValues() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        return (Map<String, Object>) toValue(data);
    }

    static Object toValue(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Double || v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        // Characters become strings here; Firestore's class mapper rejects them.
        if (v instanceof Character || v instanceof Enum) {
            return v.toString();
        }
        if (v instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // Non-string keys are turned into strings here, while Firestore rejects maps with
                // such keys.
                map.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return map;
        }
        if (v instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object o : (Iterable<?>) v) {
                list.add(toValue(o));
            }
            return list;
        }
        // Arrays become lists here; Firestore refuses to serialize arrays and asks for lists.
        if (v.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(v); i++) {
                list.add(toValue(Array.get(v, i)));
            }
            return list;
        }
        Map<String, Object> bean = new HashMap<>();
        for (Method m : v.getClass().getMethods()) {
            String n = m.getName();
            int skip = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
            if (skip == 0 || n.length() == skip || m.getParameterCount() != 0
                    || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
                continue;
            }
            try {
                bean.put(Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1), toValue(m.invoke(v)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize " + v.getClass().getName(), e);
            }
        }
        return bean;
    }
}
