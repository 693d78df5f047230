/*
 * Checks that imprime, when no printer is found, shows a warning dialog, returns false and writes
 * nothing to standard output. The call runs on a worker thread while this thread finds the dialog,
 * checks its text, closes it and then reads the result.
 */
package zalbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

// Runs in a JVM of its own (see pom.xml), where no printer has been looked up yet.
public class ImpressoraTest
{
	@Test(timeout = 20000)
	public void semImpressoraAvisaENaoImprime() throws Exception
	{
		PrintStream saidaOriginal = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		// Captured so the last check can show that no job bytes reached standard output.
		System.setOut(new PrintStream(impresso, true));
		try
		{
			FutureTask<Boolean> impressao = new FutureTask<>(() -> new Impressora().imprime("teste"));
			new Thread(impressao).start();

			JDialog aviso = null;
			// This loop has no limit of its own; the 20 s timeout ends it if no dialog ever shows.
			while (aviso == null)
			{
				Thread.sleep(50);
				for (Window janela : Window.getWindows())
				{
					if (janela.isShowing() && janela instanceof JDialog)
					{
						aviso = (JDialog) janela;
					}
				}
			}
			assertEquals("Nennhuma impressora foi encontrada.",
					((JOptionPane) aviso.getContentPane().getComponent(0)).getMessage());
			aviso.dispose();

			assertFalse(impressao.get());
			assertEquals("", impresso.toString());
		} finally
		{
			System.setOut(saidaOriginal);
		}
	}
}
