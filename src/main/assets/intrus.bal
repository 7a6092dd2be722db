{"views":[
{"name":"pnlTitle","type":"Panel","height":45},
{"name":"lblTarea","type":"Label","parent":"pnlTitle","gravity":49,"height":45},
{"name":"lblName","type":"Label","visible":false,"height":50},
{"name":"btnHome","type":"Button","event":"btnHome","image":"enrere.png"}
]}
