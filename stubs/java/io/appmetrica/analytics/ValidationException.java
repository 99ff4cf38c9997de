// Stand-in for AppMetrica's ValidationException (unchecked).
package io.appmetrica.analytics;

public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
