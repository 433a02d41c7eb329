/*
 * Wraps one request's state for observers. Each factory fills only the field its state uses: a
 * loading response carries neither data nor message, a success carries only data, and an error
 * carries only its message. The fields are final, so each response is a fixed snapshot.
 */
package com.letresor.network;

/**
 * State of one request as the activities observe it: loading, a body, or an error message.
 */
public class ApiResponse<T> {

    public enum Status {LOADING, SUCCESS, ERROR_MESSAGE, LOGOUT}

    public final Status status;
    public final T data;
    public final String errorMessage;

    private ApiResponse(Status status, T data, String errorMessage) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public static <T> ApiResponse<T> loading() {
        return new ApiResponse<>(Status.LOADING, null, null);
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(Status.SUCCESS, data, null);
    }

    public static <T> ApiResponse<T> error(String errorMessage) {
        return new ApiResponse<>(Status.ERROR_MESSAGE, null, errorMessage);
    }

    public Status getStatus() {
        return status;
    }
}
