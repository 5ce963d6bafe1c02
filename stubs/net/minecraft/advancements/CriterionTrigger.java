// Stand-in for Minecraft 1.20.2: CriterionTrigger, advancement trigger.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public abstract class CriterionTrigger<T extends CriterionTriggerInstance> {
    public final ResourceLocation id;
    protected CriterionTrigger(String id) { this.id = new ResourceLocation(id); }
    public Criterion<T> m_292665_(T instance) { return new Criterion<>(this, instance); }
}
