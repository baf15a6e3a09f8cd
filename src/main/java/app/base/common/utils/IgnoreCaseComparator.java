/*
 * Orders strings by comparing lower-cased copies, so "Abc" and "abc" compare equal. Both arguments
 * must be non-null.
 */
package app.base.common.utils;

import java.util.Comparator;

public class IgnoreCaseComparator implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        return lhs.toLowerCase().compareTo(rhs.toLowerCase());
    }

}
