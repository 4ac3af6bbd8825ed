/*
 * Builds a string from an object's fields by reflection, adding them class by class from the
 * object's runtime class up through its superclasses.
 */
package org.apache.commons.lang3.builder;

import j$.util.Comparator$_CC;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class ReflectionToStringBuilder extends ToStringBuilder {
    // Whether static fields are appended.
    public boolean e;
    // Whether transient fields are appended.
    public boolean f;
    /**
     * Last class whose fields are appended. When it is null, the walk goes on until a class has no
     * superclass.
     */
    public Class<?> upToClass;

    public ReflectionToStringBuilder(Object obj, ToStringStyle style) {
        super(obj, style);
    }

    public final void appendFieldsIn(Class<?> clazz) {
        if (clazz.isArray()) {
            style.reflectionAppendArrayDetail(this.buffer, null, this.object);
            return;
        }
        Field[] fields = clazz.getDeclaredFields();
        // Sorting by name gives a stable field order, since getDeclaredFields returns fields in no
        // particular order.
        Arrays.sort(fields, Comparator$_CC.comparing(Field::getName));
        AccessibleObject.setAccessible(fields, true);
        for (Field field : fields) {
            String fieldName = field.getName();
            // Skip names with '$', unwanted transient or static fields and excluded fields.
            if (field.getName().indexOf(36) != -1
                    || Modifier.isTransient(field.getModifiers()) && !this.f
                    || Modifier.isStatic(field.getModifiers()) && !this.e
                    || field.isAnnotationPresent(ToStringExclude.class)) {
                continue;
            } else {
                try {
                    Object fieldValue = field.get(this.object);
                    // Fields marked ToStringSummary get fullDetail false, so the style may print a
                    // summary instead of the full value.
                    style.append(this.buffer, fieldName, fieldValue, Boolean.valueOf(!field.isAnnotationPresent(ToStringSummary.class)));
                } catch (IllegalAccessException ex) {
                    throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public String toString() {
        // A null target prints the style's null text and reads no fields.
        if (this.object == null) {
            return style.getNullText();
        }
        Class<?> clazz = this.object.getClass();
        appendFieldsIn(clazz);
        // Subclass fields come first. upToClass itself is included because the test runs before
        // the walk moves past it.
        while (clazz.getSuperclass() != null && clazz != this.upToClass) {
            clazz = clazz.getSuperclass();
            appendFieldsIn(clazz);
        }
        return super.toString();
    }
}
