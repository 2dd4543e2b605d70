/*
 * Defines a hostile mob type, basehollow. initElements builds the EntityType and stores it in a
 * static field that the element suppliers, the spawn egg, the client-side constructor and the
 * renderer all read later, so initElements has to run before any of them. Common setup adds a
 * spawn entry to one named biome and registers ground placement for the type. The client model
 * event binds a MobRenderer that draws the seven-part model defined at the end of the file. The
 * entity fights in melee, refuses damage from one source and drops an extra item on death.
 */
package fr.ixladex.bleachmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import fr.ixladex.bleachmod.ErubleachmodModElements;
import fr.ixladex.bleachmod.item.XpOrbeItem;
import fr.ixladex.bleachmod.itemgroup.JoachimModItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ErubleachmodModElements.ModElement.Tag
public class BasehollowEntity extends ErubleachmodModElements.ModElement {
	/**
	 * Null until initElements runs. Every later use of the type, including the packet constructor
	 * of CustomEntity, reads this shared static.
	 */
	public static EntityType entity = null;

	public BasehollowEntity(ErubleachmodModElements instance) {
		super(instance, 53);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of CustomEntity serve as factories: the first for the normal type, the
		// second for client spawns built from a network packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("basehollow").setRegistryName("basehollow");
		// The supplier returns the static field itself, so it yields whatever initElements stored,
		// never a new type.
		elements.entities.add(() -> entity);
		// The egg captures entity when the supplier is called, which is after the assignment
		// above.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(JoachimModItemGroup.tab))
				.setRegistryName("basehollow_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose registry key equals
		// erubleachmod:hueco_mundo_biom gets an entry. If no biome has that key, the type spawns
		// nowhere naturally.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("erubleachmod:hueco_mundo_biom")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The three numbers are passed straight into Biome.SpawnListEntry after the type, and
			// they are all 1.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// This runs once, after the loop, whether or not a matching biome was found.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer creates one Modelbasehollow and uses a fixed texture for every
		// instance, whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelbasehollow(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("erubleachmod:textures/basehollowtexture.png");
				}
			};
		});
	}
	/**
	 * Server and client instances of the mob share this class. The two constructors differ only in
	 * where the type comes from.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type instead of anything carried in the packet, so it fails if
			// initElements has not stored the type yet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Both values set after super() apply to every instance, whichever constructor was
			// used.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, which is what lets the client build the entity through
			// the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first, then five more. MeleeAttackGoal takes priority
			// 1, so it outranks wandering, looking around and swimming in the same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into the second selector, field_70715_bh, not the one that
			// holds the movement goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Parent drops happen first. Then one stack of XpOrbeItem.block is added on every
			// call; looting and recentlyHitIn only reach the parent.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(XpOrbeItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name, so the same one plays for every DamageSource.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by reference against one DamageSource constant. A hit from that
			// source is refused and never reaches the parent; every other source is passed on
			// unchanged.
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Three attributes are set only when they already exist. The last one is registered
			// first if it is missing, so the unconditional call after it cannot meet null. The
			// values set are 0.3, 60, 0 and 4, in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

		/**
		 * Hand-placed boxes grouped into seven parts. Only six parts are drawn directly; body_r1
		 * hangs off body.
		 */
		public static class Modelbasehollow extends EntityModel<Entity> {
			private final ModelRenderer body;
			private final ModelRenderer body_r1;
			private final ModelRenderer head;
			private final ModelRenderer arm0;
			private final ModelRenderer arm1;
			private final ModelRenderer leg0;
			private final ModelRenderer leg1;

			public Modelbasehollow() {
				// Both values are assigned first, ahead of every new ModelRenderer(this) below.
				field_78090_t = 128;
				field_78089_u = 128;

				body = new ModelRenderer(this);
				body.func_78793_a(0.0F, -7.0F, 0.0F);
				body.func_78784_a(60, 54).func_228303_a_(-6.5F, 7.1F, -3.0F, 13.0F, 7.0F, 6.0F, 0.5F, false);

				body_r1 = new ModelRenderer(this);
				body_r1.func_78793_a(0.0F, 3.55F, -2.6F);
				// body_r1 is handed to body and has no render call of its own in func_225598_a_,
				// so it is drawn only through body. Its tilt of 0.48 is set by setRotationAngle.
				body.func_78792_a(body_r1);
				setRotationAngle(body_r1, 0.48F, 0.0F, 0.0F);
				body_r1.func_78784_a(0, 16).func_228303_a_(-9.0F, -5.85F, -5.5F, 18.0F, 4.0F, 11.0F, 0.0F, false);
				body_r1.func_78784_a(0, 31).func_228303_a_(-9.0F, -2.55F, -5.5F, 7.0F, 5.0F, 11.0F, 0.0F, false);
				body_r1.func_78784_a(25, 36).func_228303_a_(2.0F, -2.55F, -5.5F, 7.0F, 5.0F, 11.0F, 0.0F, false);
				body_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, 1.45F, -5.5F, 18.0F, 5.0F, 11.0F, 0.0F, false);

				head = new ModelRenderer(this);
				head.func_78793_a(0.0F, -4.0F, -6.0F);
				head.func_78784_a(0, 47).func_228303_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F, false);
				head.func_78784_a(70, 79).func_228303_a_(-4.0F, -11.0F, -6.5F, 8.0F, 8.0F, 1.0F, 0.0F, false);

				arm0 = new ModelRenderer(this);
				arm0.func_78793_a(0.0F, -7.0F, 0.0F);
				// Three stacked boxes, all between 9 and 16 on x within this part.
				arm0.func_78784_a(58, 58).func_228303_a_(9.0F, -2.5F, -11.0F, 7.0F, 15.0F, 6.0F, 0.0F, false);
				arm0.func_78784_a(0, 65).func_228303_a_(9.0F, 13.5F, -11.0F, 7.0F, 11.0F, 6.0F, 0.0F, false);
				arm0.func_78784_a(50, 24).func_228303_a_(8.0F, 12.5F, -12.0F, 9.0F, 5.0F, 8.0F, 0.0F, false);

				arm1 = new ModelRenderer(this);
				// arm1 repeats arm0's box coordinates, 9 to 16 on x. Only the first call's x
				// differs, -25 here against 0 for arm0. The texture offsets differ as well.
				arm1.func_78793_a(-25.0F, -7.0F, 0.0F);
				arm1.func_78784_a(61, 37).func_228303_a_(9.0F, 13.5F, -11.0F, 7.0F, 11.0F, 6.0F, 0.0F, false);
				arm1.func_78784_a(32, 52).func_228303_a_(9.0F, -2.5F, -11.0F, 7.0F, 15.0F, 6.0F, 0.0F, false);
				arm1.func_78784_a(50, 11).func_228303_a_(8.0F, 12.5F, -12.0F, 9.0F, 5.0F, 8.0F, 0.0F, false);

				leg0 = new ModelRenderer(this);
				leg0.func_78793_a(4.0F, 11.0F, 0.0F);
				leg0.func_78784_a(48, 79).func_228303_a_(-2.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);

				leg1 = new ModelRenderer(this);
				// The legs differ only in their x, 4 against -5, and in their texture offsets.
				leg1.func_78793_a(-5.0F, 11.0F, 0.0F);
				leg1.func_78784_a(26, 73).func_228303_a_(-2.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			}

			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
					float blue, float alpha) {
				// The colour arguments are never forwarded, so every part is drawn with the same
				// four-argument call.
				body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				arm0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			}

			/**
			 * Writes the three angle fields directly. The constructor uses it only for body_r1.
			 */
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}

			@Override
			public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
				// Dividing by 180/π converts degrees to radians; for example, f3 = 90 gives 90 /
				// 57.2958 ≈ 1.5708.
				this.head.field_78796_g = f3 / (180F / (float) Math.PI);
				this.head.field_78795_f = f4 / (180F / (float) Math.PI);
				// Both legs take the same MathHelper value of f scaled by f1, with opposite signs,
				// so their angles are always equal and opposite. When f1 is 0, both are 0.
				this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1) * -1 * f1;
				this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1) * 1 * f1;
			}
		}
	}
