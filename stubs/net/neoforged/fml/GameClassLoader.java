// Stand-in for NeoForge's loading: defines the game's and mod's classes with the mixins applied.
package net.neoforged.fml;

import java.io.*;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class GameClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (findLoadedClass(name) != null
                || !name.startsWith("net.minecraft.") && !name.startsWith("me.solrelio.")) {
            return super.loadClass(name, resolve);
        }
        try {
            if (transformer == null) {
                // Mixin runs here under a minimal service that reads classes from the system class
                // path, where NeoForge would supply its launcher's own service.
                System.setProperty("mixin.service", Service.class.getName());
                MixinBootstrap.init();
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                Mixins.addConfiguration("f3_fairplay.mixins.json");
                // The mod class is constructed from within class loading once Mixin is set up, not
                // by NeoForge's own mod loading.
                loadClass("me.solrelio.f3_fairplay.neoforge.F3FairplayNeoForge").getConstructor().newInstance();
            }
            byte[] bytes = transformer.transformClassBytes(name, name,
                    getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        public String getName() { return "GameClassLoader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public List<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            // The transform flag is ignored, so nodes come untransformed from the system class
            // path.
            new ClassReader(name).accept(node, flags);
            return node;
        }
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }
        // Moves Mixin on from PREINIT to DEFAULT, as a launcher would.
        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            phaseConsumer.accept(Phase.DEFAULT);
        }
        public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { System.getProperties().put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) System.getProperties().getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
    }
}
