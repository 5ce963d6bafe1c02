/*
 * Registers every arrow item with Registration.ITEMS and, in the same step, records an ArrowEntry
 * in ModArrowItemProvider that pairs the item's RegistryObject with its projectile class. Static
 * fields initialize top to bottom when register() first touches the class. That fills the provider
 * before ModEntityTypes attaches entity types and before DispenserRegistration walks it. The item
 * suppliers run later, when the deferred register fires, and only then do the RegistryObjects
 * resolve to items.
 */
package com.norvodex.guildedarrows.SetUp;

import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.BetterArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.EggArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ElectricArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.FrostArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GlassArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.GuildedArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.LitArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.ParcelArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.PulseArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.RandomArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.SoulTorchArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.TorchArrow;
import com.norvodex.guildedarrows.Arrow.Entity.Projectiles.VoiceBoxArrow;
import com.norvodex.guildedarrows.Arrow.Item.BetterArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.EggArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.ElectricArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.FrostArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.GlassArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.GuildedArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.LitArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.ParcelArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.PulseArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.RandomArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.SoulTorchArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.TorchArrowItem;
import com.norvodex.guildedarrows.Arrow.Item.VoiceBoxArrowItem;
import com.norvodex.guildedarrows.SetUp.Providers.ArrowEntry;
import com.norvodex.guildedarrows.SetUp.Providers.ModArrowItemProvider;

import java.util.function.Supplier;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Shared by every arrow item except the parcel arrow.
     */
    private static final Item.Properties commonProperties = new Item.Properties();
    /**
     * Only the parcel arrow uses this instance, which is built with m_41487_(1).
     */
    private static final Item.Properties stacksTo1Property = new Item.Properties().m_41487_(1);
    /**
     * The string is the registry path and the provider key, and ModEntityTypes must use the same
     * one. The class passed here must have a public constructor taking a Level and three doubles,
     * or DispenserRegistration fails at setup.
     */
    public static RegistryObject<Item> BETTER_ARROW = registerArrow("better_arrow", () -> new BetterArrowItem(commonProperties), BetterArrow.class);
    public static RegistryObject<Item> FROST_ARROW = registerArrow("frost_arrow", () -> new FrostArrowItem(commonProperties), FrostArrow.class);
    public static RegistryObject<Item> EGG_ARROW = registerArrow("egg_arrow", () -> new EggArrowItem(commonProperties), EggArrow.class);
    public static RegistryObject<Item> LIT_ARROW = registerArrow("lit_arrow", () -> new LitArrowItem(commonProperties), LitArrow.class);
    public static RegistryObject<Item> TORCH_ARROW = registerArrow("torch_arrow", () -> new TorchArrowItem(commonProperties), TorchArrow.class);
    public static RegistryObject<Item> SOUL_TORCH_ARROW = registerArrow("soul_torch_arrow", () -> new SoulTorchArrowItem(commonProperties), SoulTorchArrow.class);
    public static RegistryObject<Item> GLASS_ARROW = registerArrow("glass_arrow", () -> new GlassArrowItem(commonProperties), GlassArrow.class);
    public static RegistryObject<Item> PARCEL_ARROW = registerArrow("parcel_arrow", () -> new ParcelArrowItem(stacksTo1Property), ParcelArrow.class);
    public static RegistryObject<Item> GUILDED_ARROW = registerArrow("guilded_arrow", () -> new GuildedArrowItem(commonProperties), GuildedArrow.class);
    public static RegistryObject<Item> ELECTRIC_ARROW = registerArrow("electric_arrow", () -> new ElectricArrowItem(commonProperties), ElectricArrow.class);
    public static RegistryObject<Item> PULSE_ARROW = registerArrow("pulse_arrow", () -> new PulseArrowItem(commonProperties), PulseArrow.class);
    public static RegistryObject<Item> VOICE_BOX_ARROW = registerArrow("voice_box_arrow", () -> new VoiceBoxArrowItem(commonProperties), VoiceBoxArrow.class);
    public static RegistryObject<Item> RANDOM_ARROW = registerArrow("random_arrow", () -> new RandomArrowItem(commonProperties), RandomArrow.class);

    ///Ran internally to trigger loading of this class.
    public static void register(){
        //Do nothing just prod.
    }

    /**
     * The entry goes into the provider under name right away, before the item exists; only the
     * RegistryObject handle is stored, and get() on it works only after item registration has run.
     */
    private static RegistryObject<Item> registerArrow(String name, Supplier<? extends Item> arrowSupplier, Class<? extends AbstractArrow> inArrowClass){
        RegistryObject<Item> arrow = Registration.ITEMS.register(name, arrowSupplier);
        ModArrowItemProvider.add(name, new ArrowEntry<>(arrow, inArrowClass));
        // Returning the same handle means the public field and the provider entry share one
        // RegistryObject per arrow.
        return arrow;
    }
}
