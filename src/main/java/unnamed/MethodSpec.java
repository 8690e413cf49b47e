package unnamed;

public class MethodSpec {
    private String name;
    private String descriptor;
    private int id;
    private Class[] parameterTypes;
    private int flags;

    public int getFlags() {
        return flags;
    }

    public int getId() {
        return id;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getName() {
        return name;
    }

    public Class[] getParameterTypes() {
        return parameterTypes;
    }

    public MethodSpec() {
    }

    public MethodSpec(String name, String descriptor, int id, Class[] parameterTypes) {
        this.name = name;
        this.descriptor = descriptor;
        this.id = id;
        this.parameterTypes = parameterTypes;
    }

    public MethodSpec(String name, String descriptor, int id, Class[] parameterTypes, int flags) {
        this.name = name;
        this.descriptor = descriptor;
        this.id = id;
        this.parameterTypes = parameterTypes;
        this.flags = flags;
    }
}
