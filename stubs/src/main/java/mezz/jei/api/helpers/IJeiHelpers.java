// Stand-in for JEI: IJeiHelpers, as far as the mod uses it.
package mezz.jei.api.helpers;

/**
 * The helpers JEI hands to plugins.
 */
public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
