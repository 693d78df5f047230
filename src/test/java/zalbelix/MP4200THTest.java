/*
 * Clicks the MP4200TH applet's print button with parameters served from a map, then checks
 * standard output, which is where the fake print service writes job bytes. The tests cover the
 * receipt layout ending in a cut, rejection of a bad item number before anything prints, and a
 * printer selection that outlives the Impressora that made it.
 */
package zalbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.applet.AppletStub;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class MP4200THTest
{
	// with no printer selected, imprime waits on a modal dialog
	@Rule
	public final Timeout limite = Timeout.seconds(20);

	private final PrintStream saidaOriginal = System.out;
	private final ByteArrayOutputStream impresso = new ByteArrayOutputStream();
	private final Map<String, String> parametros = new HashMap<>();

	@Before
	public void capturaImpressora()
	{
		System.setOut(new PrintStream(impresso, true));
		parametros.put("co_item_correio", "42");
		parametros.put("data_hora", "17/12 9h");
		parametros.put("item", "Carta");
		parametros.put("obs", "Fragil");
		parametros.put("porteiro", "Joao");
		parametros.put("unidade", "101");
	}

	@After
	public void restauraSaida()
	{
		System.setOut(saidaOriginal);
	}

	/**
	 * Each call builds a fresh applet. Its stub answers with the map value for the first argument,
	 * so a missing parameter reads null, and the tests expect the listener's exceptions to surface
	 * from this call.
	 */
	private void pressionaImprimir()
	{
		MP4200TH applet = new MP4200TH();
		applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class }, (proxy, metodo, args) -> parametros.get(args[0])));
		applet.btnImprimir.dispatchEvent(new ActionEvent(applet.btnImprimir, ActionEvent.ACTION_PERFORMED, "Imprimir"));
	}

	@Test
	public void imprimeAvisoEDepoisCortaOPapel()
	{
		pressionaImprimir();

		LocalDate hoje = LocalDate.now();
		// (?s) lets .* cross newlines. The date has no zero padding, so day 5 of month 3 prints as
		// 5/3. The output ends with seven newlines and then ESC m, which the test name calls the
		// cut.
		String esperado = "(?s)\\*{42}\n.*AVISO DE CORRESPONDeNCIA\n\\*{42}\n\n"
				+ "Recebido em  : 17/12 9h\nDestinatario : 101\nNr. Objeto   : 42 - Carta\n"
				+ "Ag. Portaria : Joao\nObservacao   :\nFragil\n\n\n\n-{42}\n +Assinatura do morador\n"
				+ " +Brasilia, " + hoje.getDayOfMonth() + "/" + hoje.getMonthValue() + "/" + hoje.getYear()
				+ " \\d{1,2}:\\d{1,2}:\\d{1,2}\n{7}\u001Bm\n";
		String saida = impresso.toString();
		assertTrue(saida, saida.matches(esperado));
	}

	@Test
	public void recusaNumeroDeObjetoAusenteOuInvalido()
	{
		for (String numero : new String[] { null, "42a" })
		{
			parametros.put("co_item_correio", numero);
			try
			{
				pressionaImprimir();
				fail(numero);
			} catch (NumberFormatException e)
			{}
		}
		assertEquals("", impresso.toString());
	}

	@Test
	public void impressoraEncontradaPorParteDoNomeFicaSelecionada()
	{
		// The first instance selects "MP-4200 TH" through "4200". The second instance matches
		// nothing, yet it still prints.
		new Impressora().detectaImpressoras("4200");
		Impressora impressora = new Impressora();
		impressora.detectaImpressoras("Nenhuma");
		assertTrue(impressora.imprime("teste"));
		assertEquals("teste\n", impresso.toString());
	}
}
