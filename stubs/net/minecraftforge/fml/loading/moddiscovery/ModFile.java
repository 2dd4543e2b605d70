// Forge stand-in
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import java.util.stream.*;
import org.objectweb.asm.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final ModFileScanData scanResult = new ModFileScanData();
	/**
	 * Walks a directory for class files, where Forge scans a located mod file.
	 */
	public ModFile(Path root) throws IOException {
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) { classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList()); }
		for (Path file : classes)
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type type;
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { type = Type.getObjectType(name); }
				// Only class and field annotations are recorded, without their values; Forge also
				// records method annotations.
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanResult.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), type, type.getClassName()));
					return null;
				}
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							scanResult.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), type, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
	}
	public ModFileScanData getScanResult() { return scanResult; }
}
