// Stand-in host: loads the mod, fires its events, starts a server, logs players in and runs their typed commands.
package host;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import org.objectweb.asm.Type;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;

public class Launcher {
	public static final EntityRendererManager renderers = new EntityRendererManager();
	public static MinecraftServer server;
	private static final World clientWorld = new World(true);
	private static final List<IForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
			ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS);
	public static void main(String[] args) throws Exception {
		start();
		ServerPlayerEntity player = login();
		System.out.println("Logged in. Type commands, e.g. /shinigamicheck");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			command(player, in.nextLine());
	}
	/**
	 * Unlike a Forge launch, done once per game, this may be called again; once the server exists
	 * it returns at once, so all callers share one mod and one server.
	 */
	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		Path toml = Paths.get(Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		// The mod id is the text between the last two quotes of the first line starting with
		// modId, where Forge reads mods.toml with a TOML parser.
		String modId = Files.readAllLines(toml).stream().filter(line -> line.startsWith("modId")).findFirst().get().replaceAll(".*\"(.+)\".*", "$1");
		new ModList(Collections.singletonMap(modId, new ModFileInfo(new ModFile(toml.getParent().getParent()))));
		IEventBus modBus = new FMLJavaModLoadingContext(modId).getModEventBus();
		for (ModFileScanData.AnnotationData data : annotations(Mod.class)) {
			Class<?> mod = Class.forName(data.getClassType().getClassName());
			if (mod.getAnnotation(Mod.class).value().equals(modId))
				mod.getConstructor().newInstance();
		}
		for (IForgeRegistry registry : registries) {
			modBus.post(new RegistryEvent.Register(registry));
			for (ModFileScanData.AnnotationData data : annotations(ObjectHolder.class)) {
				Field field = field(data);
				Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
				if (field.getType().isInstance(value))
					setStatic(field, value);
			}
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(renderers);
		server = new MinecraftServer();
		ServerLifecycleHooks.currentServer = server;
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}
	public static ServerPlayerEntity login() {
		ServerPlayerEntity player = new ServerPlayerEntity(server.world);
		// Each player also gets a client copy in one shared client world; a Forge server player
		// holds no client object.
		player.client = new ClientPlayerEntity(clientWorld);
		server.func_184103_al().players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	public static ServerPlayerEntity respawn(ServerPlayerEntity old) {
		ServerPlayerEntity player = new ServerPlayerEntity(server.world);
		player.client = new ClientPlayerEntity(clientWorld);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		List<ServerPlayerEntity> players = server.func_184103_al().players;
		players.set(players.indexOf(old), player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
	public static void command(ServerPlayerEntity player, String line) {
		try {
			server.dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, new CommandSource(player));
		} catch (CommandSyntaxException e) {
			player.func_145747_a(new StringTextComponent(e.getMessage()));
		}
	}
	public static List<ModFileScanData.AnnotationData> annotations(Class<?> annotation) {
		return ModList.get().getModFileById(FMLJavaModLoadingContext.get().modId).getFile().getScanResult().getAnnotations().stream()
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}
	public static Field field(ModFileScanData.AnnotationData data) throws ReflectiveOperationException {
		return Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
	}
	// static final fields too, as Forge fills its object holders
	public static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Class<?> type = unsafe.getClass();
		Object base = type.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) type.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		type.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
