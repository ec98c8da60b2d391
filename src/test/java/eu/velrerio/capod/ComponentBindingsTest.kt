/*
 * Builds every Provider field of the Hilt singleton component by reflection and checks each object
 * against the field's type argument. It then builds a view-model component and checks each class
 * listed in VIEW_MODELS, and also the email tool.
 */
package eu.velrerio.capod

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.velrerio.capod.common.EmailTool
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.ParameterizedType

@RunWith(RobolectricTestRunner::class)
class ComponentBindingsTest {

    @Test
    fun `every binding of both switching providers can be built`() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val singleton = app.generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
        val providerFields = singleton.javaClass.fields.filter { it.type == dagger.internal.Provider::class.java }
        // A floor on the count, so that a reflection filter that finds no fields cannot let the
        // loop pass with nothing checked.
        assertTrue(providerFields.size > 70)
        for (field in providerFields) {
            // The field's declared generic type, Provider<T>, gives the class T that the built
            // object must belong to.
            val type = (field.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
            val value = (field.get(singleton) as dagger.internal.Provider<*>).get()
            assertTrue("${field.name} gives $value", type.isInstance(value))
        }

        val retained = `DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(singleton, null)
        val viewModels = `DaggerApp_HiltComponents_SingletonC$ViewModelCImpl`(singleton, retained, SavedStateHandle())
        val map = viewModels.hiltViewModelMap
        for (viewModel in `DaggerApp_HiltComponents_SingletonC$ActivityCImpl`.VIEW_MODELS) {
            assertTrue(viewModel.name, viewModel.isInstance(map.getValue(viewModel).get()))
        }
        assertTrue(viewModels.emailToolProvider.get() is EmailTool)
    }
}
