package com.wellatec.jdservices.injection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static registry mapping an interface (plus an optional int type) to either an implementation
 * class or a ready instance. Classes and instances are kept in separate maps, so registering one
 * kind does not satisfy a lookup of the other.
 */
public final class ClassManager {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    /**
     * Key suffix used by every overload that takes no type, so "no type" and an explicit type of
     * -1 share the same key.
     */
    private static final int DEFAULT_TYPE = -1;
    /**
     * Name of the static field that wrapper classes such as Integer use to hold their primitive
     * class.
     */
    private static final String TYPE = "TYPE";
    @NonNull
    private static Map<String, ImplementationHolder<?> > sRegisteredClasses = new ConcurrentHashMap<>();
    @NonNull
    private static Map<String, Object> sRegisteredInstances = new ConcurrentHashMap<>();

    private ClassManager() {
    }

    /**
     * Resets all the registered interfaces and implementations.
     */
    public static synchronized void reset() {
        LOG.debug("Reset ClassManager");
        // The maps are replaced rather than cleared, which is why the fields are not final.
        sRegisteredClasses = new ConcurrentHashMap<>();
        sRegisteredInstances = new ConcurrentHashMap<>();
    }

    /**
     * Resets a single interface. This interface will no longer be registered with ClassManager.
     *
     * @param definedInterface the interface to reset.
     * @param <T>              the interface to reset.
     */
    public static synchronized <T> void resetClassForInterface(@NonNull final Class<T> definedInterface) {
        LOG.debug("Reset class for {}", definedInterface.getSimpleName());
        // Removes only the untyped class registration; typed registrations and any instances stay
        // in place.
        sRegisteredClasses.remove(combinedName(definedInterface));
    }

    /**
     * Resets the instances associated with this interface.
     *
     * @param definedInterface the interface to reset.
     * @param <T>              the type of the class associated.
     */
    public static synchronized <T> void resetInstanceForInterface(@NonNull final Class<T> definedInterface) {
        LOG.debug("Reset instance for {} ", definedInterface.getSimpleName());
        // Delegates with DEFAULT_TYPE, so instances registered with an explicit type are left
        // untouched.
        resetInstanceForInterface(DEFAULT_TYPE, definedInterface);
    }

    /**
     * Resets the instances associated with this interface and given type.
     *
     * @param type             the type of the class associated.
     * @param definedInterface the interface to reset.
     * @param <T>              the type of the class associated.
     */
    public static synchronized <T> void resetInstanceForInterface(final int type, @NonNull final Class<T> definedInterface) {
        LOG.debug("Reset instance for {} with type {}", definedInterface.getSimpleName(), type);
        sRegisteredInstances.remove(combinedName(definedInterface, type));
    }

    /**
     * Registers implementation class for the given interface.
     *
     * @param implementation   the implementation the interface maps to.
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerImplementation(
        @NonNull final Class<K> implementation,
        @NonNull final Class<T> definedInterface) {
        LOG.debug("Register implementation for {}", definedInterface.getSimpleName());
        // A second registration for the same key silently replaces the earlier one.
        sRegisteredClasses.put(combinedName(definedInterface), new ImplementationHolder<>(implementation));
    }

    /**
     * Registers implementation class for the given interface and type.
     *
     * @param implementation   the implementation the interface maps to.
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerImplementation(
        @NonNull final Class<K> implementation,
        final int type,
        @NonNull final Class<T> definedInterface) {
        LOG.debug("Register implementation for {} with type {}", definedInterface.getSimpleName(), type);
        sRegisteredClasses.put(combinedName(definedInterface, type), new ImplementationHolder<>(implementation));
    }

    /**
     * Registers implementation class for the given interface and type.
     *
     * @param constructorArgs  the constructor argument types of the implementation.
     * @param implementation   the implementation the interface maps to.
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerImplementation(
        @NonNull final Class<?>[] constructorArgs,
        @NonNull final Class<K> implementation,
        final int type,
        @NonNull final Class<T> definedInterface) {
        LOG.debug("Register implementation for {} with type {}", definedInterface.getSimpleName(), type);
        // Fixed constructor argument types stored here take precedence over any passed to
        // createInstanceForInterface.
        sRegisteredClasses.put(combinedName(definedInterface, type), new ImplementationHolder<>(implementation, constructorArgs));
    }

    /**
     * Registers implementation class for the given interface.
     *
     * @param constructorArgs  the constructor argument types of the implementation.
     * @param implementation   the implementation the interface maps to.
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerImplementation(
        @NonNull final Class<?>[] constructorArgs,
        @NonNull final Class<K> implementation,
        @NonNull final Class<T> definedInterface) {
        LOG.debug("Register implementation for {}", definedInterface.getSimpleName());
        sRegisteredClasses.put(combinedName(definedInterface), new ImplementationHolder<>(implementation, constructorArgs));
    }

    /**
     * Registers instance for the given interface.
     *
     * @param instance         the instance the interface maps to.
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerInstance(@NonNull final K instance,
            @NonNull final Class<T> definedInterface) {
        LOG.debug("Register instance for {}", definedInterface.getSimpleName());
        sRegisteredInstances.put(combinedName(definedInterface), instance);
    }

    /**
     * Registers instance for the given interface and type.
     *
     * @param instance         the instance the interface maps to.
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface for the implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     */
    public static synchronized <T, K extends T> void registerInstance(@NonNull final K instance, final int type,
            @NonNull final Class<T> definedInterface) {
        LOG.debug("Register instance for {} with type {}", definedInterface.getSimpleName(), type);
        sRegisteredInstances.put(combinedName(definedInterface, type), instance);
    }

    /**
     * Gets the instance for the given interface.
     *
     * @param definedInterface the interface to get the instances for.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the instance.
     */
    public static synchronized <T, K extends T> K getInstanceForInterface(@NonNull final Class<T> definedInterface) {
        return getInstanceForInterface(DEFAULT_TYPE, definedInterface);
    }

    /**
     * Gets the instance for the given interface and type.
     *
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface to get the instances for.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the instance
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T, K extends T> K getInstanceForInterface(final int type, @NonNull final Class<T> definedInterface) {
        // The unchecked cast never fails here; a wrong K surfaces later as a ClassCastException at
        // the caller.
        final T instance = (T) sRegisteredInstances.get(combinedName(definedInterface, type));
        // A missing instance is reported by exception, never by returning null, which the IfNeeded
        // methods rely on.
        if (instance == null) {
            throw new ClassManagerException("Interface " + definedInterface.getSimpleName() + " was not registered with " + ClassManager.class.getSimpleName()
                                            + " as instance, was it registered as class?.");
        }
        return (K) instance;
    }

    /**
     * Creates a new instance for the interface given that there is an implementation class for that interface.
     *
     * @param definedInterface the interface for the implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the created instance.
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(@NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        // With no explicit argument types, they are taken from the stored registration or else
        // inferred from args.
        return createInstanceForInterface(null, definedInterface, args);
    }

    /**
     * Creates a new instance for the interface and type given that there is an implementation class for that interface.
     *
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface for the implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the created instance.
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(final int type, @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        return createInstanceForInterface(null, type, definedInterface, args);
    }

    /**
     * Creates a new instance for the interface given that there is an implementation class for that interface.
     *
     * @param constructorArgs the constructor arguments to use with the given args.
     * @param definedInterface the interface for the implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the created instance.
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(@Nullable final Class<?>[] constructorArgs,
            @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        return createInstanceForInterface(constructorArgs, DEFAULT_TYPE, definedInterface, args);
    }

    /**
     * Creates a new instance for the interface and type given that there is an implementation class for that interface.
     *
     * @param constructorArgs the constructor arguments to use with the given args.
     * @param type             the type to distinguish the implementation
     * @param definedInterface the interface for the implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the created instance.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T, K extends T> K createInstanceForInterface(final @Nullable Class<?>[] constructorArgs,
            final int type,
            @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        // Constructor argument types are resolved in order: those stored at registration, then the
        // caller's, then types inferred from the runtime classes of args.
        final ImplementationHolder<?> implementation = sRegisteredClasses.get(combinedName(definedInterface, type));
        if (implementation == null) {
            throw new ClassManagerException("Interface " + definedInterface.getSimpleName() + " was not registered with "
                                            + ClassManager.class.getSimpleName() + " as class, was it registered as instance?.");
        }
        try {
            Class<?>[] constructorArgsToUse = implementation.getConstructorArgs();

            if (constructorArgsToUse == null) {
                constructorArgsToUse = constructorArgs;
            }

            // Only in the case there is no constructor is defined, the default
            // one is used.
            if (constructorArgsToUse == null) {
                // Inference works only for constructors whose parameters exactly match the runtime
                // classes of args, or their primitive forms; a parameter declared as a supertype
                // or interface is not found. A null element in args fails here with a
                // NullPointerException.
                constructorArgsToUse = getConstructorArgs(args);
            }

            final Class<? extends K> clazz = (Class<? extends K>) implementation.getImplementation();
            // The case that the constructor is defined but the given args have
            // more values that the constructor only a subset of the args will
            // be used.
            final Object[] argsToUse = trimArgs(constructorArgsToUse, args);

            // Only public constructors are found by getConstructor.
            return clazz.getConstructor(constructorArgsToUse).newInstance(argsToUse);
        }
        catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LOG.error("Could not instantiate object. Error: ", e);
            throw new ClassManagerException("Could not instantiate object", e);
        }
    }

    /**
     * @param definedInterface interface to check for implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the registered instance, or a newly created and registered one.
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(@NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        return createInstanceIfNeededForInterface(null, DEFAULT_TYPE, definedInterface, args);
    }

    /**
     * @param type             the type to distinguish the implementation
     * @param definedInterface interface to check for implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the registered instance, or a newly created and registered one.
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(final int type,
            @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        return createInstanceIfNeededForInterface(null, type, definedInterface, args);
    }

    /**
     * @param constructorArgs  the constructor arguments to use with the given args.
     * @param definedInterface interface to check for implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the registered instance, or a newly created and registered one.
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(@Nullable final Class<?>[] constructorArgs,
            @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        // Typed by DEFAULT_TYPE through the shorter overloads, so this matches instances
        // registered without a type.
        K result;
        try {
            // Both the lookup miss and a failed creation throw ClassManagerException. Only the
            // miss is caught here; a creation failure propagates to the caller.
            result = getInstanceForInterface(definedInterface);
        }
        catch (ClassManagerException e) {
            result = createInstanceForInterface(constructorArgs, definedInterface, args);
            if (result != null) {
                // The created object is cached, so later calls with different args still return
                // this first instance.
                registerInstance(result, definedInterface);
            }
        }
        return result;
    }

    /**
     * @param constructorArgs  the constructor arguments to use with the given args.
     * @param type             the type to distinguish the implementation
     * @param definedInterface interface to check for implementation.
     * @param args             the arguments for the constructor.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return the registered instance, or a newly created and registered one.
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(@Nullable final Class<?>[] constructorArgs,
            final int type,
            @NonNull final Class<T> definedInterface,
            @NonNull final Object... args) {
        K result;
        try {
            result = getInstanceForInterface(type, definedInterface);
        }
        catch (ClassManagerException e) {
            result = createInstanceForInterface(constructorArgs, type, definedInterface, args);
            if (result != null) {
                registerInstance(result, type, definedInterface);
            }
        }
        return result;
    }

    /**
     * @param definedInterface interface to check for implementation.
     * @param <T>              the type of the interface
     * @param <K>              the type of the implementation, extends the interface.
     * @return a newly created instance, or the registered one if creation failed.
     */
    public static synchronized <T, K extends T> K createOrGetInstance(@NonNull final Class<T> definedInterface) {
        // The order is the reverse of createInstanceIfNeededForInterface. A new object is built on
        // every call when a class is registered, and the registered instance is used only if
        // building fails.
        K result;
        try {
            // Called with no args, so this needs a registered implementation whose resolved
            // constructor is no-arg or has stored argument types.
            result = createInstanceForInterface(definedInterface);
        }
        catch (ClassManagerException e) {
            // We need to catch the error, since the construction is only tried
            // with the args
            // given as parameter to the function. So if no constructor is
            // defined the exception
            // might be thrown, but if the getInstance works this is still ok.
            result = getInstanceForInterface(definedInterface);
        }
        return result;
    }

    /**
     * Resolves constructor args from request arguments.
     *
     * @param args the arguments.
     * @return the constructor argument types.
     * @throws IllegalAccessException if the primitive type of an argument cannot be read.
     */
    private static @NonNull
    Class<?>[] getConstructorArgs(@NonNull final Object... args) throws IllegalAccessException {
        // Example: args (5, "x") yields {int.class, String.class}.
        final Class<?>[] argsArray = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            argsArray[i] = convertPrimitiveTypes(args[i]);
        }
        return argsArray;
    }

    /**
     * Makes sure to convert primitive types to their classes.
     *
     * @param object the object.
     * @return the object class or its primitive type.
     * @throws IllegalAccessException if the primitive type field cannot be read.
     */
    private static @NonNull
    Class<?> convertPrimitiveTypes(@NonNull final Object object) throws IllegalAccessException {
        Class<?> objClazz = object.getClass();
        try {
            // For an Integer this reads Integer.TYPE and yields int.class. Any other class that
            // declares a static field named TYPE would also be replaced by that field's value.
            objClazz = (Class<?>) objClazz.getDeclaredField(TYPE).get(null);
        }
        catch (NoSuchFieldException e) {
            // Fine, will just use the normal type.
        }
        return objClazz;
    }

    /**
     * @param constructorArgs the constructor arguments.
     * @param args            the rest of the given objects which can be longer than the constructor args.
     * @return an array of the objects for the constructor arguments size.
     */
    private static Object[] trimArgs(@NonNull final Class<?>[] constructorArgs, @NonNull final Object... args) {
        if (constructorArgs.length == args.length) {
            return args;
        }

        // Example: 2 types and 3 args copy the first 2 args; 3 types and 1 arg give {arg0, null,
        // null}.
        final Object[] result = new Object[constructorArgs.length];
        System.arraycopy(args, 0, result, 0, Math.min(constructorArgs.length, args.length));
        return result;
    }

    private static <T> String combinedName(@NonNull final Class<T> clazz) {
        return combinedName(clazz, DEFAULT_TYPE);
    }

    private static <T> String combinedName(@NonNull final Class<T> clazz, final int type) {
        // The key is the class name with the type appended. Example: com.x.Foo and type 1 give
        // "com.x.Foo1", while the default gives "com.x.Foo-1". A class name that ends in digits
        // could collide with another class and type, e.g. Foo1 with type 2 and Foo with type 12.
        return clazz.getName() + type;
    }
}
