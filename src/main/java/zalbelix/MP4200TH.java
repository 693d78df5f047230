/*
 * Applet with a single button whose clicks each fill a Recibo from the page's applet parameters,
 * stamp it with the current local time and pass it to ConteudoImpressao for printing; the
 * constructor registers the applet as the button's listener.
 */
package zalbelix;

import java.applet.Applet;
import java.awt.Button;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MP4200TH extends Applet implements ActionListener{
	private static final long serialVersionUID = 1L;
	
	String msg;
    
    Button btnImprimir = new Button("  Imprimir  ");
	 public MP4200TH() throws HeadlessException {
		 add(btnImprimir);
		 btnImprimir.addActionListener(this);
		}

	    @Override
	    public void actionPerformed(ActionEvent e) {

	    	Recibo recibo = new Recibo();
	    	
	    	// parseInt throws NumberFormatException when this parameter is missing or not an
	    	// integer, so nothing is printed.
	    	recibo.setCo_item_correio(Integer.parseInt(getParameter("co_item_correio")));
	    	recibo.setData_hora(getParameter("data_hora"));
	    	recibo.setItem(getParameter("item"));
	    	recibo.setObs(getParameter("obs"));
	    	recibo.setPorteiro(getParameter("porteiro"));
	    	recibo.setUnidade(getParameter("unidade"));
	    	
	    	recibo.setDataHoraImpressao(retornaDataHoraCompleta());
	    	
	        ConteudoImpressao.imprimirRecibo(recibo);   
	    }
	    
	    
	    // Retorna a data e a hora atuais formatadas para o recibo.
	    public String retornaDataHoraCompleta()
	    {
	    	GregorianCalendar calendar = new GregorianCalendar();
	    	
	    	
	        int sec = calendar.get(Calendar.SECOND);
	        int min = calendar.get(Calendar.MINUTE);
	        int hora = calendar.get(Calendar.HOUR_OF_DAY);
	 
	        int dia = calendar.get(Calendar.DAY_OF_MONTH);
	        int mes = calendar.get(Calendar.MONTH);
	        int ano = calendar.get(Calendar.YEAR);
	        // Calendar.MONTH counts from zero, so January's 0 becomes 1 here; no field is
	        // zero-padded, so seven minutes prints as 7, not 07.
	        mes++;
	        return "Brasilia, "+dia+"/"+mes+"/"+ano+" "+hora+":"+min+":"+sec+"\n";
	    	
	    }
	
}
