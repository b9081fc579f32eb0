/*
 * An immutable value that pairs a Status with data for SUCCESS or an exception for ERROR. The
 * static factories fill only the field that matches the status and leave the others null.
 */
package data.resource;

/**
 * A generic class that describes a data with a status
 */
public class Resource<T> {

    public final Status status;
    public final T data;
    public final Exception exception;

    public Resource(Status status, T data, Exception exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public boolean isEmpty() {
        return status == Status.EMPTY;
    }

    public enum Status {
        LOADING, SUCCESS, ERROR, EMPTY
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> error(Exception exception) {
        return new Resource<>(Status.ERROR, null, exception);
    }

    public static <T> Resource<T> empty() {
        return new Resource<>(Status.EMPTY, null, null);
    }

    /**
     * Retypes a state for another data type. LOADING stays LOADING and ERROR keeps its exception.
     * SUCCESS and EMPTY both become EMPTY, because the T data is not converted to O.
     */
    public <O> Resource<O> reuse() {
        switch (getStatus()) {
            case LOADING:
                return loading();
            case ERROR:
                return error(getException());

            case SUCCESS:
                break;
        }
        return empty();
    }
}
