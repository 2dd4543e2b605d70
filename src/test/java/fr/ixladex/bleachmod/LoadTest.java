package fr.ixladex.bleachmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import fr.ixladex.bleachmod.entity.BasehollowEntity;
import fr.ixladex.bleachmod.entity.ZanpakutoEntity;
import host.Launcher;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest extends HostTest {
	private static String names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(value -> value.getRegistryName().toString()).collect(Collectors.joining(" "));
	}

	@Test
	void loadRegistersTheElementsInSortOrderFillsTheHoldersAndSetsUp() throws Exception {
		assertEquals(("on_the_precipice_of_death_music_disc shinigami_armor_chestplate shinigami_armor_leggings basezanpakuto shawnmaru_shikai"
				+ " shawmaru_bankai booska_kira zanpakuto_spawn_egg shikai_unlock basehollow_spawn_egg xp_orbe hueco_mundo_bloc joamaru_shikai"
				+ " erumaru_shikai").replaceAll("(\\w+)", "erubleachmod:$1"), names(ForgeRegistries.ITEMS));
		assertEquals("erubleachmod:zanpakuto erubleachmod:basehollow", names(ForgeRegistries.ENTITIES));
		assertEquals("erubleachmod:booskakira erubleachmod:bleach_ontheprecipice", names(ForgeRegistries.SOUND_EVENTS));
		for (ModFileScanData.AnnotationData data : Launcher.annotations(ObjectHolder.class)) {
			ResourceLocation name = new ResourceLocation(Launcher.field(data).getAnnotation(ObjectHolder.class).value());
			assertSame(Arrays.asList(ForgeRegistries.BLOCKS.getValue(name), ForgeRegistries.ITEMS.getValue(name), ForgeRegistries.BIOMES.getValue(name))
					.stream().filter(value -> value != null).findFirst().orElse(null), Launcher.field(data).get(null), name.toString());
		}
		Biome.SpawnListEntry spawn = ForgeRegistries.BIOMES.getValue(new ResourceLocation("erubleachmod:hueco_mundo_biom"))
				.func_76747_a(EntityClassification.MONSTER).get(0);
		assertEquals(Arrays.asList(BasehollowEntity.entity, 1, 1, 1),
				Arrays.asList(spawn.field_200702_b, spawn.field_76292_a, spawn.field_76301_c, spawn.field_76299_d));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(BasehollowEntity.entity));
		LivingRenderer<?, ?> hollow = (LivingRenderer<?, ?>) Launcher.renderers.field_78729_o.get(BasehollowEntity.entity);
		LivingRenderer<?, ?> zanpakuto = (LivingRenderer<?, ?>) Launcher.renderers.field_78729_o.get(ZanpakutoEntity.entity);
		assertTrue(hollow.func_217764_d() instanceof BasehollowEntity.Modelbasehollow);
		assertTrue(zanpakuto.func_217764_d() instanceof BipedModel && zanpakuto.field_177097_h.get(0) instanceof BipedArmorLayer);
		assertEquals("erubleachmod:textures/basehollowtexture.png erubleachmod:textures/skin.png",
				hollow.func_110775_a(null) + " " + zanpakuto.func_110775_a(null));
	}
}
