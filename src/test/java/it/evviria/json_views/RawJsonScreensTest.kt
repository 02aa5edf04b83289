/*
 * Parses the raw JSON resources behind the configuration, maintenance, actions and installation
 * screens, using a Gson with adapters for resource strings and enum types, and checks what they
 * contain. Each command name must be a T4Command constant. Each ResourceString reached by
 * Traverser must hold no underscore. Certain child screens must exist by title. The configuration
 * is then filtered against menu commands saved in DBFlow for control unit 1.
 */
package it.evviria.json_views

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.json_views.configuration.AboutSection
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.configuration.filter.ConfigurationFinder
import it.evviria.json_views.control_unit_actions.ActionsRoot
import it.evviria.json_views.installation.InstallationRoot
import it.evviria.json_views.installation.StepScreen.StepScreenType
import it.evviria.json_views.traverser.Traverser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The raw JSON screens (configuration, maintenance, actions, installation) as the screens parse them. */
@RunWith(RobolectricTestRunner::class)
class RawJsonScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    // The same type adapters as the app's Gson.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ResourceString::class.java, JsonDeserializer { j, _, _ -> ResourceString(context, j.asString) })
        .registerTypeAdapter(ConfigurationActivityType::class.java, JsonDeserializer { j, _, _ -> ConfigurationActivityType.fromString(j.asString) })
        .registerTypeAdapter(AboutSection.AboutType::class.java, JsonDeserializer { j, _, _ -> AboutSection.AboutType.fromString(j.asString) })
        .registerTypeAdapter(StepScreenType::class.java, JsonDeserializer { j, _, _ -> StepScreenType.fromString(j.asString) })
        .create()

    /**
     * Reads the raw resource as one string and parses it whole into the given type.
     */
    private fun <T> parse(raw: Int, type: Class<T>) = gson.fromJson(ResourcesUtils.getRawResourceString(context, raw), type)

    @Test
    fun configurationAndMaintenanceNameKnownCommandsAndShowTheirStrings() {
        val root = parse(R.raw.parametri_configurazione, ConfigurationRoot::class.java)
        val maintenance = parse(R.raw.parametri_manutenzione, SectionScreen::class.java)
        (ConfigurationFinder.findAllCommandsInObject(root) + ConfigurationFinder.findAllCommandsInObject(maintenance))
            .forEach { T4Command.valueOf(it) }
        listOf(root, maintenance).forEach { tree ->
            Traverser.traverse(tree) { if (it is ResourceString) assertFalse(it.toString(), it.toString().contains('_')) }
        }
        // Titles are compared as ResourceString values built from the same key, and first throws
        // if no header matches.
        val advanced = root.sectionHeaders.first { it.title == ResourceString(context, "header_advanced_title") }
        listOf("advanced_section_input", "advanced_section_outputs", "advanced_section_commands").forEach { key ->
            assertTrue(key, advanced.childScreens!!.any { it.title == ResourceString(context, key) })
        }

        // The control unit offers two of the commands, one of them the position search.
        FlowManager.init(FlowConfig.builder(context).build())
        // Both commands are saved for control unit 1, the id that filterConfiguration is given
        // below.
        ControlUnitMenuCommand.saveMenuCommand(1, T4Command.CTRL_PAUSE_TIME.name, 0, true, true)
        ControlUnitMenuCommand.saveMenuCommand(1, T4Command.CTRL_SEARCH_POSITIONS.name, 0, true, true)
        // Returns the configuration commands that match the unit's saved ones, and a flag expected
        // to be true with the position search among them.
        val (coincident, hasQuotes) = ConfigurationFinder.filterConfiguration(root, 1)
        assertEquals(setOf("CTRL_PAUSE_TIME", "CTRL_SEARCH_POSITIONS"), coincident.map { it.commandName }.toSet())
        assertTrue(hasQuotes)
    }

    @Test
    fun actionsAndInstallationStepsAreKnown() {
        val actions = parse(R.raw.azionamento, ActionsRoot::class.java).actions
        assertTrue(actions[0].commands.isNotEmpty())
        // A command entry without a name fails here through the non-null assertion, before valueOf
        // runs.
        actions.flatMap { it.commands }.forEach { T4Command.valueOf(it.command!!) }

        val procedures = parse(R.raw.installazione, InstallationRoot::class.java).procedures
        // For each procedure whose models include "CU-T4", collects the list of its view types.
        val types = procedures.filter { "CU-T4" in it.models }.map { p -> p.views.map { it.type } }
        assertTrue(types.any { StepScreenType.TYPE_QUOTE_GATHERING in it })
        assertTrue(types.any { StepScreenType.TYPE_MANUAL_QUOTES_OPENING in it })
        // A view type string that fromString does not recognise would show up as null or UNDEFINED
        // here.
        assertFalse(types.flatten().any { it == null || it == StepScreenType.UNDEFINED })
    }
}
