package com.ibm.defaultapplication;

import java.io.Serializable;
import java.util.Objects;

/**
 * Primary key of the Increment entity bean: the value that create was given.
 */
public class IncrementKey implements Serializable {

    public String value;

    public IncrementKey() {
    }

    public IncrementKey(String value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof IncrementKey && Objects.equals(value, ((IncrementKey) other).value);
    }

    public int hashCode() {
        return Objects.hashCode(value);
    }
}
